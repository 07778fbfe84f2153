package edu.iu.uis.osg.client.exception;

/**
 * This class holds nothing beyond message and cause. To react to it specifically, catch it before
 * GroupsClientException, or the base handler absorbs it.
 */
public class GroupsClientInvalidApplicationException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientInvalidApplicationException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientInvalidApplicationException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientInvalidApplicationException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientInvalidApplicationException(final Throwable cause) {
        super(cause);
    }
}
