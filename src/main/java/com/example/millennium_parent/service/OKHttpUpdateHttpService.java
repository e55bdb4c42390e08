package com.example.millennium_parent.service;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * The network side XUpdate is given at start; the app's version check runs through its own
 * screen, so nothing is asked of it yet.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
}
