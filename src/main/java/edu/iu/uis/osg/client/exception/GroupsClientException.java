package edu.iu.uis.osg.client.exception;

/**
 * Base of the client's checked exceptions, so callers must catch or declare it. Each constructor
 * passes its message and cause to Exception unchanged.
 */
public class GroupsClientException extends Exception {

    /**
     * Default constructor.
     */
    public GroupsClientException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientException(final Throwable cause) {
        super(cause);
    }
}
