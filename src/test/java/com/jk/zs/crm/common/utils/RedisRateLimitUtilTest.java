/*
 * Checks in a full Spring Boot context that isAllowed, with window 60 and limit 3, admits three
 * calls on one key and refuses the fourth.
 */
package com.jk.zs.crm.common.utils;

import com.garneno.jk.center.common.redis.util.RedisFactory;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J29: the sliding-window limiter on the local Redis, with a key of its own.
 */
@SpringBootTest
class RedisRateLimitUtilTest {

    @Autowired
    private RedisRateLimitUtil redisRateLimitUtil;

    @Test
    void allowsMaxRequestsInWindowThenRefuses() throws Exception {
        // The nanoTime suffix gives each run a key that no earlier run has counted against.
        String key = "crm:j29:98000001:" + System.nanoTime();
        for (int i = 0; i < 3; i++) {
            assertTrue(redisRateLimitUtil.isAllowed(key, 60, 3));
        }
        assertFalse(redisRateLimitUtil.isAllowed(key, 60, 3));
        // Removes the counter so the key does not stay in Redis.
        RedisFactory.getInstance().getRedisTemplate().delete(key);
    }
}
