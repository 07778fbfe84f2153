package edu.iu.uis.osg.client.exception;

/**
 * This class adds no fields to GroupsClientException, so its type is the only signal it carries.
 * Catch it ahead of the base type.
 */
public class GroupsClientInvalidTypeException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientInvalidTypeException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientInvalidTypeException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientInvalidTypeException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientInvalidTypeException(final Throwable cause) {
        super(cause);
    }
}
