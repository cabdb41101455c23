package com.sylelix.paybook.paybookclub.models;

/**
 * Reply of ApiService.postPassword; PasswordUpdateCallback reads nothing from it.
 */
public final class ServerResponsePostPassword {
}
