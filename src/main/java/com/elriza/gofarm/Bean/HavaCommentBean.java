/*
 * Empty class with no fields or methods; any instance carries no data.
 */
package com.elriza.gofarm.Bean;

public class HavaCommentBean {
}
