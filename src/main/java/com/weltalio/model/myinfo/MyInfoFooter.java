package com.weltalio.model.myinfo;

/**
 * The legal footer row of the my-info screen. It carries no data.
 */
public class MyInfoFooter {
}
