package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Detail of one ingredient check (getIngredientsInfo). No caller reads its fields yet.
 */
public class IngDetailBean implements Serializable {
}
