package edu.iu.uis.osg.client.exception;

/**
 * This class has no extra state; constructors forward straight to GroupsClientException. A catch
 * of the base type also catches it unless placed later.
 */
public class GroupsClientOUNotFoundException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientOUNotFoundException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientOUNotFoundException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientOUNotFoundException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientOUNotFoundException(final Throwable cause) {
        super(cause);
    }
 }
