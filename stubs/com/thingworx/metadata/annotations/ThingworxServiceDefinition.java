// Stands in for the platform's annotation ThingworxServiceDefinition.
package com.thingworx.metadata.annotations;

public @interface ThingworxServiceDefinition {
	String name();
	String description();
	String category();
	boolean isAllowOverride();
	String[] aspects();
}
