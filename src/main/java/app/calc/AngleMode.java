/*
 * Selects whether evaluation treats angles as degrees or radians.
 */
package app.calc;

public enum AngleMode { DEG, RAD }
