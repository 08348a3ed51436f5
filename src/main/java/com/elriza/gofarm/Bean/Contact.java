/*
 * Read-only contact; when unset, firstChar holds the zero char, since a char cannot be null.
 */
package com.elriza.gofarm.Bean;

/**
 * 联系人
 */
public class Contact {

    private String name;
    private String url;
    private char firstChar;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public char getFirstChar() {
        return firstChar;
    }
}
