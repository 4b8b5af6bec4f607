package com.ixvilio.fft.db.model.task;

/**
 * A kind of task as the task list heads it, which holds the fields of TaskType.
 */
public class TaskHeader extends TaskType {
}
