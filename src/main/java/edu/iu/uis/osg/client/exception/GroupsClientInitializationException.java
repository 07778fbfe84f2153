package edu.iu.uis.osg.client.exception;

/**
 * This class only forwards message and cause to GroupsClientException. Code that catches the base
 * type also receives this one unless it catches it earlier.
 */
public class GroupsClientInitializationException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientInitializationException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientInitializationException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientInitializationException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientInitializationException(final Throwable cause) {
        super(cause);
    }
}
