// Stands in for the platform's LogUtilities: its loggers come from SLF4J.
package com.thingworx.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtilities {
	private static final LogUtilities _instance = new LogUtilities();

	public static LogUtilities getInstance() {
		return _instance;
	}

	public Logger getApplicationLogger(Class<?> c) {
		return LoggerFactory.getLogger(c);
	}
}
