package com.dradedex.pro.modal;

/** A latest-product row: the same JSON keys as a product row. */
public class EcomLatestProductListModel extends EcomProductListModel {
}
