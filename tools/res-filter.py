#!/usr/bin/env python3
"""Make AAR res/ folders digestible for Debian's aapt2 2.19 (Android 10) + API-29 framework-res:
 - expand <macro> resources (aapt2 >= 7.x feature): replace @macro/name by its value, drop the definitions;
 - point @android:drawable references at @android:color/transparent (aapt2 2.19 crashes on them);
 - with --drop-new-attrs (linking against Debian's API-29 framework-res only): drop references to
   framework attributes newer than API 29 (android:lStar, ...); values-v31+ still fail then.
usage: res-filter.py [--drop-new-attrs] RESROOT...   (edits files in place)"""
import os, re, sys
UNKNOWN = r'(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius|windowLayoutInDisplayCutoutMode|forceDarkAllowed)'
MACRO_DEF = re.compile(r'^\s*<macro name="([^"]+)">(.*?)</macro>\s*$\n?', re.M)
drop = '--drop-new-attrs' in sys.argv
roots = [a for a in sys.argv[1:] if not a.startswith('--')]
files = [os.path.join(dp, f) for root in roots for dp, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    if '/values' in f:
        for m in MACRO_DEF.finditer(open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
for f in files:
    s = open(f, encoding='utf-8').read(); o = s
    if macros:
        s = MACRO_DEF.sub('', s)
        for _ in range(3):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    # Debian's aapt2 crashes on any @android:drawable reference against android-all 14's table
    # (only core-splashscreen's default icon uses one): point it at a transparent colour.
    s = re.sub(r'@android:drawable/[A-Za-z0-9_]+', '@android:color/transparent', s)
    if drop:
      s = re.sub(r'^\s*<(attr|item|enum|flag|public) name="android:' + UNKNOWN + r'"[^>]*?(/>|>.*?</\1>)\s*$\n?', '', s, flags=re.M)
      s = re.sub(r'\s+android:' + UNKNOWN + r'="[^"]*"', '', s)
    if s != o:
        open(f, 'w', encoding='utf-8').write(s)
print(f'res-filter: {len(files)} files, {len(macros)} macros expanded')
