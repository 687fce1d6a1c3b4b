package z0;

/**
 * A continuation: what runs once a task has finished, given that task.
 */
public interface h_2 {
    Object a(j_2 task) throws Exception;
}
