/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.elriza.gofarm.Bean;

public class CountryOrderInfoBean {

}
