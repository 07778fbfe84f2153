package edu.iu.uis.osg.client.exception;

/**
 * This class only forwards message and cause to GroupsClientException. It is distinguished by
 * class alone, so catch it before the base type.
 */
public class GroupsClientPortRetrievalException extends GroupsClientException {

    /**
     * Default constructor.
     */
    public GroupsClientPortRetrievalException() {
        super();
    }
    
    /**
     * Constructor.
     * @param message the message.
     */
    public GroupsClientPortRetrievalException(final String message) {
        super(message);
    }
    
    /**
     * Constructor.
     * @param message the message.
     * @param cause the cause.
     */
    public GroupsClientPortRetrievalException(final String message, final Throwable cause) {
        super(message, cause);
    };
    
    /**
     * Constructor.
     * @param cause the cause.
     */
    public GroupsClientPortRetrievalException(final Throwable cause) {
        super(cause);
    }
}
