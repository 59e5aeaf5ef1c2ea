package app.util.task;

/**
 * A unit of work that returns its result.
 */
public interface Task {
    /**
     * Runs this task and returns its result.
     */
    Object execute();
}
