#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): compiles the native stand-ins in stubs/native
# (JNI, C) for this machine (x86_64 or aarch64) into target/native/lib<name>.so.
# Usage: native-stub.sh <project dir> <java.home>
set -euo pipefail
base="$1"; jh="$2"
[ -d "$jh/include" ] || jh="$(dirname "$jh")"   # java.home may be a JRE folder inside the JDK
out="$base/target/native"; mkdir -p "$out"
for c in "$base"/stubs/native/*.c; do
  so="$out/lib$(basename "$c" .c).so"
  [ "$so" -nt "$c" ] && continue
  gcc -shared -fPIC -O2 -I "$jh/include" -I "$jh/include/linux" -o "$so" "$c"
done
