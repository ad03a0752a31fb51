package com.lorrirex.renaultiov.model.response;

/**
 * Reply of switching the electronic fence; only msg is read.
 */
public class RailStateResponse extends BaseResponse {
}
