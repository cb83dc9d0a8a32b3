/*
 * Gives each bindable property name a fixed integer id, which the mapper's name table mirrors.
 */
package com.lanvanix.ebike;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int instalment = 2;

  public static final int isRent = 3;

  public static final int item = 4;

  public static final int itemData = 5;

  public static final int main = 6;
}
