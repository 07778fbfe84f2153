package edu.iu.uis.osg.client.exception;

/**
 * This class has no fields of its own. A handler tells it apart only by class, and must be listed
 * ahead of any GroupsClientException catch.
 */
public class GroupsClientGroupNotFoundException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientGroupNotFoundException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientGroupNotFoundException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientGroupNotFoundException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientGroupNotFoundException(final Throwable cause) {
        super(cause);
    }
}
