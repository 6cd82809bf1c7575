package com.sw.chargingbox;

/**
 * Marker class for the Data Binding annotation processor.
 */
public class DataBindingTriggerClass {

}
