// Stand-in for XUpdate's network interface (the library is not served here); the app calls none
// of its members.
package com.xuexiang.xupdate.proxy;

/**
 * No members, unlike XUpdate's interface, which declares its get, post and download calls.
 */
public interface IUpdateHttpService {
}
