/*
 * Callback that Present calls with a reply's JSON text only when that reply's "code" is "200".
 */
package com.elriza.gofarm.http;

public interface initData {
    void success(String text);
}
