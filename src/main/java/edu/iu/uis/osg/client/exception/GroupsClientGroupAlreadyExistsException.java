package edu.iu.uis.osg.client.exception;

/**
 * This class adds no state beyond message and cause. Its class alone sets it apart from
 * GroupsClientException, so catch it before the base type.
 */
public class GroupsClientGroupAlreadyExistsException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientGroupAlreadyExistsException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientGroupAlreadyExistsException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientGroupAlreadyExistsException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientGroupAlreadyExistsException(final Throwable cause) {
        super(cause);
    }
}
