/*
 * Declares an empty class with no fields or methods.
 */
package com.veldetor;

public class DataBindingInfo {}
