package kd.bos.dataentity.entity;

/**
 * Stand-in for the platform's entity class: nothing here calls a member of it.
 */
public class DynamicObject {
}
