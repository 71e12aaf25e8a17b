package kr.co.weltalio.amasia.model;

/**
 * Body of the legacy "search" request. No caller builds one yet.
 */
public class SearchModel {
}
