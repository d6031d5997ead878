#!/bin/bash
out=$(mvn -q -B package exec:java -Dexec.classpathScope=test -Dexec.mainClass=net.fabricmc.loader.Launcher \
    -Dexec.args="a@0 a@23999 b@23999 a@24000 a@24001" 2>&1 | sed 's/\x1b\[[0-9;]*m//g')
if [ "$(grep -oE '(looted|refused)$' <<<"$out" | xargs)" = "looted refused looted looted refused" ]; then
    echo "1 passed, 0 failed"
else
    echo "$out"
    echo "0 passed, 1 failed"
    exit 1
fi
