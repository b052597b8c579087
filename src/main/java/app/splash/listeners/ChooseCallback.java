/*
 * Holds only an empty marker interface that declares no methods.
 */
package app.splash.listeners;

public interface ChooseCallback {

}
