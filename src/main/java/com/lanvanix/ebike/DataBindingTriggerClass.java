package com.lanvanix.ebike;

/**
 * Databinding expects this class to be loaded for referencing BR properly.
 * <p>
 * DO NOT USE OR MODIFY THIS CLASS IF NOT ABSOLUTELY NECESSARY!
 */
public class DataBindingTriggerClass {}
