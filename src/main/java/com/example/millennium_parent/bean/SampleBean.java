package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Food samples (getSampleList). No caller reads its fields yet.
 */
public class SampleBean implements Serializable {
}
