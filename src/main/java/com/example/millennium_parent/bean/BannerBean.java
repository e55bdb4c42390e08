package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Home banner slides (getSlideList). No caller reads its fields yet.
 */
public class BannerBean implements Serializable {
}
