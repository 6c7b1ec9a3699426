// Stands in for the platform's annotation ThingworxServiceResult.
package com.thingworx.metadata.annotations;

public @interface ThingworxServiceResult {
	String name();
	String description();
	String baseType();
	String[] aspects();
}
