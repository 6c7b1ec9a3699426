// Stands in for the platform's annotation ThingworxServiceParameter.
package com.thingworx.metadata.annotations;

public @interface ThingworxServiceParameter {
	String name();
	String description();
	String baseType();
}
