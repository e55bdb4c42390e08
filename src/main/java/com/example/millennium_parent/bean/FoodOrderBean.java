package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Reply of schoolConfirmOrder. No caller reads its fields yet.
 */
public class FoodOrderBean implements Serializable {
}
