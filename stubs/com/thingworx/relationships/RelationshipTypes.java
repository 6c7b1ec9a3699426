// Stands in for the platform's RelationshipTypes, the kinds of entity it looks up.
package com.thingworx.relationships;

public class RelationshipTypes {
	public enum ThingworxRelationshipTypes { Thing }
}
