#!/usr/bin/env bash
# Copies src/main/java less the files named in left-out.txt into target/build-src/java,
# so that kotlinc and javac see the same set of the project's sources.
set -euo pipefail
T=${1:?target dir}; BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT=$T/build-src/java; LIST=$T/build-src/excluded.txt
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"; cp -a "$BASE/src/main/java" "$OUT"
sed -e 's/[[:space:]]*::.*$//' -e '/^[[:space:]]*#/d' -e '/^[[:space:]]*$/d' "$BASE/left-out.txt" > "$LIST"
(cd "$OUT" && tr '\n' '\0' < "$LIST" | xargs -0 -r rm -f)
echo "prepare-sources: $(find "$OUT" -type f | wc -l) files built, $(wc -l < "$LIST") left out"
# Tests that wait for main classes still left out (tests-waiting.txt, paths under src/test/java) stay out too.
TOUT=$T/build-src/test; TLIST=$T/build-src/tests-excluded.txt
rm -rf "$TOUT"; mkdir -p "$TOUT"; [ -d "$BASE/src/test/java" ] && cp -a "$BASE/src/test/java/." "$TOUT/"
: > "$TLIST"; [ -f "$BASE/tests-waiting.txt" ] && sed -e 's/[[:space:]]*::.*$//' -e '/^[[:space:]]*#/d' -e '/^[[:space:]]*$/d' "$BASE/tests-waiting.txt" > "$TLIST"
(cd "$TOUT" && tr '\n' '\0' < "$TLIST" | xargs -0 -r rm -f)
