package com.melbeno.app.moudle.event

/**
 * 这是一个虚任务
 */
class DummyEvent
