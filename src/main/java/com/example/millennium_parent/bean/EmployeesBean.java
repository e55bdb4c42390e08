package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Canteen staff list (getEmployeesList). No caller reads its fields yet.
 */
public class EmployeesBean implements Serializable {
}
