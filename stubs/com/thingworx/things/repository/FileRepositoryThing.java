// Stands in for the platform's file repository Thing: a root folder.
package com.thingworx.things.repository;

public class FileRepositoryThing {
	private final String _rootPath;

	public FileRepositoryThing(String rootPath) {
		_rootPath = rootPath;
	}

	public String getRootPath() {
		return _rootPath;
	}
}
