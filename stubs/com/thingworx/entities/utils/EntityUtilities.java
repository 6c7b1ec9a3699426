// Stands in for the platform's look-up of a Thing by its name: the file repository named N is
// the folder N under the folder that the system property "repositories" names.
package com.thingworx.entities.utils;

import com.thingworx.relationships.RelationshipTypes.ThingworxRelationshipTypes;
import com.thingworx.things.repository.FileRepositoryThing;

import java.io.File;

public class EntityUtilities {
	public static Object findEntity(String name, ThingworxRelationshipTypes type) {
		File root = new File(System.getProperty("repositories", "repositories"), name);
		return root.isDirectory() ? new FileRepositoryThing(root.getPath()) : null;
	}
}
