/*
 * Declares a class with no fields, constructors of its own or methods.
 */
package com.ixvilio.fft.graphql.taskmanagement;

public class StaffTaskInputUpdates {
}
