package app.util.task;

/**
 * Unchecked wrapper for a failure raised while running a task, keeping its cause.
 */
public final class TaskException extends RuntimeException {

    /**
     * Instantiates a new task exception.
     *
     * @param message the message
     * @param cause   the cause
     */
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
