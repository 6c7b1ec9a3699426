// Stands in for the platform's Resource, the base class of a Resource's services.
package com.thingworx.resources;

public class Resource implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
}
