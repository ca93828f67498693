package org.litepal.crud;

/**
 * Stand-in for LitePal's base class of stored models. LitePal is not served by a registry here,
 * and nothing calls its members, so it is empty.
 */
public class LitePalSupport {
}
