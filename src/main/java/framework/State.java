package framework;

/**
 * A state of a problem. States are compared with equals() and shown
 * to the user with toString().
 */
public interface State {
}
