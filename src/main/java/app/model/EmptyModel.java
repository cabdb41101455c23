/*
 * Declares no fields or methods, so an instance carries only what Object gives it.
 */
package app.model;

public class EmptyModel {
}
