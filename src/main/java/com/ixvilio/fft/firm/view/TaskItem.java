/*
 * Adds nothing to AssignedTaskInput; it only gives that type a name in this package.
 */
package com.ixvilio.fft.firm.view;

import com.ixvilio.fft.db.model.task.AssignedTaskInput;

public class TaskItem extends AssignedTaskInput {


}
