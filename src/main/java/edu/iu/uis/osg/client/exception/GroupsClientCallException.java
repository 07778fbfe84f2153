package edu.iu.uis.osg.client.exception;

/**
 * Checked exception for a failed call. Because it extends GroupsClientException, a handler for
 * this type must come before any handler for the base type.
 */
public class GroupsClientCallException extends GroupsClientException {

    /**
     * Constructor.
     */
    public GroupsClientCallException() {
        super();
    }

    /**
     * Constructor.
     * @param message the error message.
     */
    public GroupsClientCallException(final String message) {
        super(message);
    }

    /**
     * Constructor.
     * @param message the error message.
     * @param cause the cause.
     */
    public GroupsClientCallException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientCallException(final Throwable cause) {
        super(cause);
    }
}
