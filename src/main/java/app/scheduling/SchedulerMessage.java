/*
 * Names the messages the scheduler service accepts; LIST_UPDATED is the only one.
 */
package app.scheduling;

/**
 * What the scheduler service is told.
 */
public enum SchedulerMessage {
    LIST_UPDATED
}
