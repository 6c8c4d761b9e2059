/*
 * Empty abstract class with no members, usable only as a subclass base.
 */
package app.analytics;

public abstract class EventTypeSwitchMap {
}
