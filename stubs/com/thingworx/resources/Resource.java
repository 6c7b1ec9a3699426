// Stands in for the platform's Resource, the base class of a Resource's services.
package com.thingworx.resources;

public class Resource {
}
